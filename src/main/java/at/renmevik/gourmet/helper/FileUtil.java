package at.renmevik.gourmet.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the photo upload: the template file that the camera writes to (or a gallery image is
 * copied into) before it is cropped and uploaded.
 */
public final class FileUtil {

    private static final String TAG = FileUtil.class.getSimpleName();

    private static final String TEMPLATE_PHOTO_FILE = "template_photo.jpg";
    private static final String PICKED_IMAGE_FILE = "picked_image";

    /**
     * The authority of the FileProvider that the manifest declares for the photo files.
     */
    private static String fileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    private FileUtil() {
    }

    /**
     * The template photo file in the app's pictures folder, created if missing, or null when there
     * is no storage for it.
     */
    public static File getTemplatePhotoFile(Context context) {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null || (!directory.isDirectory() && !directory.mkdirs())) {
            Log.w(TAG, "[getTemplatePhotoFile] no pictures folder");
            return null;
        }
        File file = new File(directory, TEMPLATE_PHOTO_FILE);
        try {
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            Log.w(TAG, "[getTemplatePhotoFile] " + e.getMessage());
            return null;
        }
        return file;
    }

    /**
     * A content uri of the file that another app (the camera) may write to.
     */
    public static Uri getUriFromFileName(Context context, File file) {
        return FileProvider.getUriForFile(context, fileProviderAuthority(context), file);
    }

    public static void copyFile(File source, File destination) throws IOException {
        InputStream in = new FileInputStream(source);
        try {
            copy(in, destination);
        } finally {
            in.close();
        }
    }

    /**
     * The path of a file with the content of the picked uri: a file uri's own path, or a copy of
     * the content in the app's cache. Null when the content cannot be opened.
     */
    public static String handleFile(Context context, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), PICKED_IMAGE_FILE);
        try {
            copy(in, file);
        } finally {
            in.close();
        }
        return file.getPath();
    }

    private static void copy(InputStream in, File destination) throws IOException {
        OutputStream out = new FileOutputStream(destination);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            out.close();
        }
    }
}
