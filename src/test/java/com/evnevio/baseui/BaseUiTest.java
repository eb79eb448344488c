package com.evnevio.baseui;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.evnevio.baseui.basemvvm.BaseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseUiTest {

    @Test
    public void showMainContentClearsTheOtherStates() {
        BaseViewModel model = new BaseViewModel(RuntimeEnvironment.getApplication());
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
