/*
 * Stands in for Firebase Cloud Messaging's delivery to the device: builds the RemoteMessage that
 * Firebase would build from a message (notification part under gcm.n.*, data entries) and hands
 * it to the app's messaging service, com.melvitra.push.MelvitraMessagingService, created by
 * Robolectric as Android would create it for the message. Runs inside a Robolectric test.
 */
package stubs.server;

import android.app.Service;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class PushDelivery {

    static final String SERVICE = "com.melvitra.push.MelvitraMessagingService";
    private static final AtomicLong MESSAGE_IDS = new AtomicLong(1);

    private PushDelivery() {
    }

    static void deliver(String title, String body, Map<String, String> data) {
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", "0:stub-" + MESSAGE_IDS.getAndIncrement());
        bundle.putLong("google.sent_time", System.currentTimeMillis());
        if (title != null || body != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        RemoteMessage message = new RemoteMessage(bundle);
        try {
            // Looked up by name, in the test's class loader, as it belongs to the app's build.
            Class<? extends Service> type = Class.forName(SERVICE, true, PushDelivery.class.getClassLoader())
                    .asSubclass(Service.class);
            ServiceController<? extends Service> controller = Robolectric.buildService(type);
            Service service = controller.create().get();
            type.getMethod("onMessageReceived", RemoteMessage.class).invoke(service, message);
            controller.destroy();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver to " + SERVICE, e);
        }
    }
}
