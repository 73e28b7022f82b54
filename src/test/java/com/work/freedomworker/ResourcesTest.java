/*
 * Inflates every file in the app's layout folder, through its generated R.layout id, inside a
 * themed context, and collects each failure so one run reports all broken layouts. A layout
 * without a field in R.layout fails the test through the uncaught checked exception.
 */
package com.work.freedomworker;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app (not of its libraries) inflates with the app's theme. */
public class ResourcesTest extends AppTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        File[] layouts = new File("src/main/res/layout").listFiles();
        for (File layout : layouts) {
            String name = layout.getName().replace(".xml", "");
            try {
                inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context()), false);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // More than 300 files shows the relative path reached the app's full layout folder.
        assertTrue(layouts.length > 300);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
