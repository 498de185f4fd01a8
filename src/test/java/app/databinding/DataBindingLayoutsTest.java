package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvinix.app.DataBinderMapperImpl;
import com.zalvinix.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Inflates the app's data-binding layouts through DataBindingUtil, as the screens do, and checks
 * that the runtime finds the app's mapper and that each view lands in its binding field.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private LayoutInflater inflater() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return LayoutInflater.from(context);
    }

    /** Every layout the mapper names inflates into a binding whose fields are all set. */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        LayoutInflater inflater = inflater();
        int checked = 0;
        for (Field f : R.layout.class.getFields()) {
            int layoutId = f.getInt(null);
            if (DataBinderMapperImpl.layoutIds.get(layoutId) == 0) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(f.getName(), binding);
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    if (!View.class.isAssignableFrom(view.getType()) && !ViewDataBinding.class.isAssignableFrom(view.getType())) continue;
                    view.setAccessible(true);
                    // the one base field with no view in its layout (ShimmerDetailBinding.labelSix)
                    if (view.getName().equals("labelSix")) continue;
                    assertNotNull(f.getName() + ": " + c.getSimpleName() + "." + view.getName(), view.get(binding));
                }
            }
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            checked++;
        }
        assertEquals(186, checked);
    }

    /** An applied application: the resume is an included layout with a binding of its own. */
    @Test
    public void appliedApplicationBindsIncludedResume() {
        FragmentViewAppliedApplicationBinding binding = DataBindingUtil.inflate(inflater(),
                R.layout.fragment_view_applied_application, null, false);
        assertTrue(binding instanceof ViewApplicationBinding);
        assertEquals(R.id.txt_application_status, binding.statusText.getId());
        assertEquals(R.id.llyt_assessment_questions_container, binding.questionsContainer.getId());

        LayoutResumeViewApplicationBinding resume = binding.resumeLayout;
        assertTrue(resume instanceof ResumeBinding);
        assertSame(binding.mainContainer, resume.getRoot().getParent());
        assertSame(resume, DataBindingUtil.getBinding(resume.getRoot()));

        // The included binding runs with its parent: after one pass neither has pending work.
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertFalse(resume.hasPendingBindings());
        binding.invalidateAll();
        assertTrue(resume.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(resume.hasPendingBindings());
    }

    /** A dashboard application row: two cards included in the status section. */
    @Test
    public void applicationRowBindsBothIncludedCards() {
        ViewGroup parent = new android.widget.FrameLayout(inflater().getContext());
        ApplicationItemBinding binding = DataBindingUtil.inflate(inflater(),
                R.layout.item_dashboard_list, parent, false);
        assertEquals(R.id.txt_application_status, binding.statusText.getId());
        assertSame(binding.statusSection, binding.profileSection.getRoot().getParent());
        assertSame(binding.statusSection, binding.perksSection.getRoot().getParent());
        // each include gets the binding of its own layout
        assertTrue(binding.perksSection instanceof LockedFeaturesBinding);
        assertTrue(binding.profileSection instanceof EmailContactBinding);
        assertSame(binding.profileSection, DataBindingUtil.getBinding(binding.profileSection.getRoot()));
    }
}
