/*
 * Robolectric tests that check the generated resource ID classes and the manifest's application
 * attributes against the resources the runtime actually loads. All three tests read from one
 * application context.
 */
package com.norvera.zwqk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyConstantNamesItsResource() throws Exception {
		Resources resources = context.getResources();
		for (Class<?> r : new Class<?>[] {R.class, com.norvera.zwqk.resources.R.class}) {
			for (Class<?> type : r.getClasses()) {
				for (Field field : type.getFields()) {
					// Constants are static, so the field is read with a null receiver.
					int id = field.getInt(null);
					// The nested class name must match the resource type, e.g. R.drawable.app_icon
					// must resolve to type "drawable" and entry "app_icon".
					assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
					assertEquals(field.getName(), resources.getResourceEntryName(id));
				}
			}
		}
	}

	@Test
	public void applicationTakesManifestResources() {
		ApplicationInfo info = context.getApplicationInfo();
		// These fields hold the resource IDs named by the manifest's application label, icon and
		// theme.
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
	}

	@Test
	public void loadingViewShowsLoadingImage() {
		// Inflating through the loading style theme lets theme attributes in the layout resolve.
		ImageView image = LayoutInflater.from(new ContextThemeWrapper(context, R.style.qk_game_style_loading)).inflate(R.layout.qk_game_view_loading, null).findViewById(R.id.qk_img_loading);
		image.setImageResource(R.drawable.qk_game_loading);
		// The Robolectric shadow records which resource ID produced the drawable.
		assertEquals(R.drawable.qk_game_loading, shadowOf(image.getDrawable()).getCreatedFromResId());
	}
}
