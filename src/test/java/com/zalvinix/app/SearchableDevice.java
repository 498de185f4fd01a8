package com.zalvinix.app;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device's part under Robolectric (not the app's): the system's search manager gives an
 * activity the searchable configuration its manifest names (meta-data android.app.searchable), as
 * a phone does; Robolectric's gives none, so a search view could not submit. Tests that search
 * run with {@code @Config(shadows = SearchableDevice.class)}.
 */
@Implements(SearchManager.class)
public class SearchableDevice {
    @Implementation
    protected SearchableInfo getSearchableInfo(ComponentName name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo activity = context.getPackageManager().getActivityInfo(name, PackageManager.GET_META_DATA);
        return ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
                ClassParameter.from(Context.class, context),
                ClassParameter.from(org.xmlpull.v1.XmlPullParser.class, activity.loadXmlMetaData(context.getPackageManager(), "android.app.searchable")),
                ClassParameter.from(ComponentName.class, name));
    }
}
