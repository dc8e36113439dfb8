/*
 * Splits ViewPager page offsets into three ranges and calls the matching abstract handler; for
 * example 0 and -1 go to handleLeftPage, 0.5 and 1 go to handleRightPage, and 1.2 goes to
 * handleInvisiblePage.
 */
package dc.android.libs.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer that hands each page to the handler for its place: out of view (beyond one page
 * either side), left of centre (-1..0) or right of centre (0..1).
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1.0f || position > 1.0f) {
            handleInvisiblePage(page, position);
        } else if (position <= 0.0f) {
            handleLeftPage(page, position);
        } else {
            handleRightPage(page, position);
        }
    }

    public abstract void handleInvisiblePage(View page, float position);

    public abstract void handleLeftPage(View page, float position);

    public abstract void handleRightPage(View page, float position);
}
