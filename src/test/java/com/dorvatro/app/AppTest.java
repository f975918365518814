/*
 * Robolectric tests that check two things: each generated resource id maps back to its own type
 * and name, and MainActivity is declared with the splash theme yet resolves its attributes from
 * AppTheme.
 */
package com.dorvatro.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // Dots in resource names become underscores in field names, so style
        // Theme.App.SplashScreen must read back as styleTheme_App_SplashScreen.
        assertEquals(type.getSimpleName() + field.getName(),
            res.getResourceTypeName(id) + res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void startsAndSwitchesToAppTheme() throws Exception {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // ActivityInfo.theme is the theme declared in the manifest, unaffected by the setTheme call in
    // onCreate.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    // This only passes if AppTheme, applied in onCreate, sets colorPrimary to this color resource.
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
  }
}
