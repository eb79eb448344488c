/*
 * Robolectric tests for the MVVM title-bar screen base and its view model. A minimal screen
 * subclass is built through the full activity lifecycle. The test checks where the binding's root
 * is placed and that the toolbar shows. It then checks that view-model state calls switch
 * visibility between the content and the empty layout once the main looper has run. A second test
 * drives a BaseViewModel directly and checks that showMainContent resets every other state
 * LiveData to false.
 */
package com.evnevio.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity;
import com.evnevio.baseui.basemvvm.BaseViewModel;
import com.evnevio.baseui.databinding.SimpleTransparentTitlebarLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseUiTest {

    /** A screen as the modules write them: a binding layout as content and a plain view model. */
    public static class TitleScreen extends BaseTitleBarMVVMActivity<SimpleTransparentTitlebarLayoutBinding, BaseViewModel> {
        @Override
        public boolean hasTitleBar() {
            // The first test expects the toolbar to be VISIBLE with this returning true.
            return true;
        }

        @Override
        public int getContentLayoutId() {
            return R.layout.simple_transparent_titlebar_layout;
        }
    }

    @Test
    public void mvvmScreenShowsItsBindingAndFollowsTheViewModelStates() {
        // setup() runs create, start and resume, so the layout is inflated and the view model
        // bound before any assertion.
        TitleScreen screen = Robolectric.buildActivity(TitleScreen.class).setup().get();
        SimpleTransparentTitlebarLayoutBinding binding = screen.getViewBinding();
        View content = binding.getRoot();
        // The binding root is expected to be a direct child of the base's base_content_layout
        // container, not of the window content.
        assertEquals(R.id.base_content_layout, ((View) content.getParent()).getId());
        assertNotNull(binding.titleView);
        assertEquals(View.VISIBLE, screen.getToolbar().getVisibility());

        screen.getViewModel().showEmptyContent();
        // The views only reflect the view model's change after pending main-looper work runs;
        // asserting before idle() could read the old visibility.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_layout).getVisibility());

        screen.getViewModel().showMainContent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void showMainContentClearsTheOtherStates() {
        // Built with only the application and no activity or observers, so the test reads each
        // LiveData value directly.
        BaseViewModel model = new BaseViewModel(RuntimeEnvironment.getApplication());
        // Every other state is set first, so the assertions prove showMainContent clears each one
        // rather than finding them unset.
        model.showLoadingDialog();
        model.showLoaddingContent();
        model.showEmptyContent();
        model.showErrorContent();

        model.showMainContent();

        assertEquals(Boolean.TRUE, model.mShowMainContentData.getValue());
        assertEquals(Boolean.FALSE, model.mLoadingDialogData.getValue());
        assertEquals(Boolean.FALSE, model.mLoadingContentData.getValue());
        assertEquals(Boolean.FALSE, model.mShowEmptyData.getValue());
        assertEquals(Boolean.FALSE, model.mShowErrorData.getValue());
    }
}
