/*
 * Helpers that put a PictureCommonFragment into a fragment transaction aimed at a content
 * container. Each passes the color string to both d and c, then calls i(true, true).
 */
package app.image;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import app.support.StringBuilderHelper;

import com.luck.picture.lib.basic.PictureCommonFragment;

public abstract class FragmentUtils {
    public static void showPictureFragment(FragmentActivity activity, String color, PictureCommonFragment fragment) {
        // Does nothing when canShow rejects the activity and color pair.
        if (ActivityUtils.canShow(activity, color)) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Unlike addFragmentToContent, the transaction comes from a helper and targets the
            // app's own R.id.content instead of android.R.id.content.
            a_2 fragmentTransaction = StringBuilderHelper.beginTransaction(fragmentManager, fragmentManager);
            fragmentTransaction.d(fragment, R.id.content, 1, color);
            fragmentTransaction.c(color);
            fragmentTransaction.i(true, true);
        }
    }

    /**
     * Skips the canShow check, so the caller decides whether the fragment may be shown.
     */
    public static void addFragmentToContent(FragmentManager fragmentManager, String color, PictureCommonFragment fragment) {
        a_2 fragmentTransaction = new a_2(fragmentManager);
        fragmentTransaction.d(fragment, android.R.id.content, 1, color);
        fragmentTransaction.c(color);
        fragmentTransaction.i(true, true);
    }
}
