package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

class FragmentTransitionPreDrawListener
    implements ViewTreeObserver.OnPreDrawListener
{

	final fb owner;
    final View sharedView;
    final Object transition;
    final ArrayList sharedElements;
    final fg transitionFragmentInfo;
    final boolean isPop;
    final Fragment enterFragment;
    final Fragment exitFragment;

	FragmentTransitionPreDrawListener(fb record, View v, Object transition, ArrayList sharedElements, fg fraginfo, boolean exit, Fragment inFragment, Fragment outFragment)
    {
		owner = record;
        sharedView = v;
        this.transition = transition;
        this.sharedElements = sharedElements;
        transitionFragmentInfo = fraginfo;
        isPop = exit;
        enterFragment = inFragment;
        exitFragment = outFragment;
    }

    public boolean onPreDraw()
    {
        sharedView.getViewTreeObserver().removeOnPreDrawListener(this);
        if(transition != null)
        {
            gl.a(transition, sharedElements);
            sharedElements.clear();
            ow sceneExit = fb.access$000(owner, transitionFragmentInfo, isPop, enterFragment);
            gl.a(transition, transitionFragmentInfo.d, sceneExit, sharedElements);
            fb.access$300(owner, sceneExit, transitionFragmentInfo);
            fb.access$200(owner, transitionFragmentInfo, enterFragment, exitFragment, isPop, sceneExit);
        }
        return true;
    }
}
