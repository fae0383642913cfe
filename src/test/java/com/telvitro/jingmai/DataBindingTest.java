/*
 * Inflates activity_add_nick_name through its generated binding and checks that its views are
 * bound. It also checks that a click on submitTv reaches the click manager's onViewClick once
 * pending bindings run. A second test feeds DataBinderMapperImpl a root tagged for another layout,
 * then a root with no tag, and checks the error raised for each.
 */
package com.telvitro.jingmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telvitro.jingmai.databinding.ActivityAddNickNameBinding;
import com.telvitro.jingmai.ui.acy.AddNickNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * The theme is set before setup because AppCompat views need an AppCompat theme when onCreate
     * runs.
     */
    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void boundViewsAreFoundAndClicksReachTheClickManager() {
        ActivityAddNickNameBinding binding = DataBindingUtil.setContentView(activity(), R.layout.activity_add_nick_name);
        assertNotNull(binding);
        assertNotNull(binding.avatarImg);
        assertNotNull(binding.nameEt);
        assertNotNull(binding.submitTv);
        assertNotNull(binding.view);
        assertEquals(R.id.submitTv, binding.submitTv.getId());

        View[] clicked = new View[1];
        // The anonymous AddNickNameActivity is never started; it serves only as the click manager
        // that receives onViewClick.
        binding.setClickManager(new AddNickNameActivity() {
            @Override
            public void onViewClick(View v) {
                clicked[0] = v;
            }
        });
        // Applies the new click manager to the views immediately; without this the binding is
        // still pending and the click may not reach it.
        binding.executePendingBindings();
        binding.submitTv.performClick();
        assertSame(binding.submitTv, clicked[0]);
    }

    @Test
    public void aRootWithTheWrongTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new LinearLayout(activity());
        // The tag has the "layout/<name>_0" form that data binding puts on root views, but it
        // names a different layout, so the mapper refuses it.
        view.setTag("layout/activity_agreement_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_add_nick_name);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("The tag for activity_add_nick_name is invalid."));
        }
        // With no tag at all, the mapper fails with "view must have a tag" instead.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.activity_add_nick_name);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
