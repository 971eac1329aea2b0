package at.renmevik.gourmet.helper;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class FileUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theTemplateFileExistsForTheGalleryCopy() {
        // The gallery branch of the details screen rejects a template file that does not exist.
        assertTrue(FileUtil.getTemplatePhotoFile(context).exists());
    }

    @Test
    public void aPickedImageIsCopiedIntoTheTemplate() throws IOException {
        byte[] image = "jpeg bytes".getBytes(StandardCharsets.UTF_8);
        File picked = new File(context.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(image);
        }
        File template = FileUtil.getTemplatePhotoFile(context);

        String location = FileUtil.handleFile(context, Uri.fromFile(picked));
        FileUtil.copyFile(new File(location), template);

        assertArrayEquals(image, Files.readAllBytes(template.toPath()));
    }
}
