/*
 * Uses reflection to walk every static field of the generated drawable and raw resource classes
 * under Robolectric, checking that each id resolves back to its own type and name, that every
 * drawable loads and that every raw file yields at least one byte. The last test checks that the
 * application's icon is the drawable named icon.
 */
package com.fenlerex.awesomethief;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    private void assertNamed(Field field, String type) throws Exception {
        // Reads the static field as the resource id, so a constant pointing at a resource of
        // another type or package fails.
        assertEquals("com.fenlerex.awesomethief:" + type + "/" + field.getName(), res.getResourceName(field.getInt(null)));
    }

    @Test
    public void eachDrawableLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNamed(field, "drawable");
            assertNotNull(res.getDrawable(field.getInt(null)));
        }
    }

    @Test
    public void eachRawFileOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            assertNamed(field, "raw");
            try (InputStream in = res.openRawResource(field.getInt(null))) {
                // Reading returns -1 at end of stream, so an empty raw file fails this check.
                assertTrue(in.read() >= 0);
            }
        }
    }

    @Test
    public void applicationIconIsIcon() {
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }
}
