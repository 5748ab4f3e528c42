// Stand-in for androidx.transition.ViewUtilsBase's API-level family (AndroidX Transition); compile only, no job reaches it.
package app.transition;

import android.view.View;

public class ViewUtilsImpl {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    public float getTranslationAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTranslationAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
