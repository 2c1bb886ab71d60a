/*
 * Runs under Robolectric, which builds the Application from the manifest and resource table, and
 * checks R$drawable ids against that Application's Resources. The two positive tests share
 * assertResolves, which checks the type name, the entry name and that the drawable loads. The
 * third test expects the lookup of an unknown id to throw.
 */
package com.syvorix.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks that the ids of R$drawable resolve in the app that Robolectric loads from the manifest
 * and the compiled resource table.
 */
@RunWith(RobolectricTestRunner.class)
public class RDrawableTest {
	/** The app's icon is ic_launcher, and its id resolves to the app's own drawable. */
	@Test
	public void launcherIconResolves() {
		Application app = RuntimeEnvironment.getApplication();
		// Reads the icon attribute from the manifest through ApplicationInfo, so the test fails
		// when the manifest and the R$drawable constant disagree.
		assertEquals(R$drawable.ic_launcher, app.getApplicationInfo().icon);
		assertResolves(app.getResources(), R$drawable.ic_launcher, "ic_launcher");
	}

	/** Every id of R$drawable, the library stand-in's among them, resolves to its own name. */
	@Test
	public void everyIdResolves() throws IllegalAccessException {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		// getFields returns only public fields, so every public constant is checked; a class with
		// no fields would pass without asserting anything.
		for (Field field : R$drawable.class.getFields()) {
			// getInt(null) reads a static field, and the field's name must match the resource's
			// entry name.
			assertResolves(resources, field.getInt(null), field.getName());
		}
	}

	/** An id that the resource table lacks is not resolved to some other drawable. */
	@Test(expected = Resources.NotFoundException.class)
	public void missingIdThrows() {
		RuntimeEnvironment.getApplication().getResources().getResourceEntryName(0x7f0800e1);
	}

	/** Asserts that an id names a drawable of the given entry name that can be loaded. */
	private static void assertResolves(Resources resources, int id, String name) {
		assertEquals("drawable", resources.getResourceTypeName(id));
		assertEquals(name, resources.getResourceEntryName(id));
		// Loading the drawable, with a null theme, also fails for an id whose name resolves but
		// whose drawable cannot be built.
		assertNotNull(resources.getDrawable(id, null));
	}
}
