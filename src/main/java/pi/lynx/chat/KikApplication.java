/*
 * The application object records itself in a static field and then starts the server connection.
 * It offers static helpers that show short toasts from any thread, and it owns the one Metrics
 * object handed out through IMetricsProvider.
 */
package pi.lynx.chat;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.kik.metrics.model.Metrics;

import kik.core.interfaces.IMetricsProvider;
import pi.lynx.net.communicator.Communicator;

public class KikApplication extends Application implements IMetricsProvider {

    private static KikApplication instance;
    private final Metrics metrics = new Metrics();

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before connecting so that getInstance and showMessage have a context; both
        // see null until onCreate runs.
        instance = this;
        Communicator.connect(this);
    }

    public static KikApplication getInstance() {
        return instance;
    }

    @Override
    public Metrics getMetrics() {
        return metrics;
    }

    /** Shows a toast; callers may be on any thread, so the toast is posted to the main thread. */
    public static void showMessage(final String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(instance, text, Toast.LENGTH_SHORT).show());
    }

    public static void displayMessage(String text) {
        showMessage(text);
    }
}
