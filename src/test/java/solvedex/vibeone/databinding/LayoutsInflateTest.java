/*
 * Loads every generated view-binding class that sits on disk beside ActivityLauncherBinding, calls
 * its static inflate(LayoutInflater) with a themed inflater, and checks that getRoot returns a
 * view. Failures are collected instead of thrown, so one run reports every broken layout, and a
 * fixed count catches bindings that are missing.
 */
package solvedex.vibeone.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.devappsplay.starcinema.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every layout through its binding's inflate(LayoutInflater), so each bind finds its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // Inflates under the Material_ThemeEngine_Light style instead of the bare application
        // context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Material_ThemeEngine_Light));
        // Finds the compiled classes directory through the resource URL of one known binding. This
        // only works when the classes are on the file system, because File(URI) rejects a jar URL.
        File dir = new File(getClass().getResource("ActivityLauncherBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("solvedex.vibeone.databinding." + file.replace(".class", ""));
            count++;
            try {
                Object instance = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getSimpleName(), binding.getMethod("getRoot").invoke(instance));
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // The count is checked before the failures, so a changed number of bindings is reported
        // first.
        assertTrue("bindings found: " + count, count == 110);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
