package com.ralleria.wheel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inflates every binding class compiled in this package from its layout. bind() throws for any
 * view its layout lacks, so each inflate proves the layout holds what the binding finds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

  @Test
  public void everyBindingInflates() throws Exception {
    String pkg = BindingInflateTest.class.getPackage().getName();
    // The main classes' folder: the test classes' folder holds this package too.
    File dir = new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI()).getParentFile();
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String name : dir.list()) {
      if (!name.endsWith("Binding.class")) {
        continue;
      }
      Class<?> cls = Class.forName(pkg + "." + name.replace(".class", ""));
      if (!ViewBinding.class.isAssignableFrom(cls)) {
        continue;
      }
      count++;
      // A fresh activity each time: a FragmentContainerView adds its fragment to the activity.
      ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
      AppCompatActivity activity = controller.get();
      // A fragment that a layout hosts runs with its own activity; here its class need only exist.
      activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
        @Override
        public Fragment instantiate(ClassLoader classLoader, String className) {
          loadFragmentClass(classLoader, className);
          return new HostedFragment();
        }
      });
      LayoutInflater inflater = activity.getLayoutInflater();
      try {
        ViewBinding binding;
        try {
          Method inflate = cls.getMethod("inflate", LayoutInflater.class);
          binding = (ViewBinding) inflate.invoke(null, inflater);
        } catch (NoSuchMethodException merge) {
          Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
          binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
        }
        assertNotNull(binding.getRoot());
      } catch (RuntimeException e) {
        failures.add(cls.getSimpleName() + ": " + e);
      } catch (InvocationTargetException e) {
        Throwable cause = e.getCause();
        while (cause.getCause() != null) {
          cause = cause.getCause();
        }
        failures.add(cls.getSimpleName() + ": " + cause);
      }
    }
    assertTrue("no binding classes found", count > 0);
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  /** Stands in the place of the fragment a layout names. */
  public static class HostedFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return new FrameLayout(inflater.getContext());
    }
  }
}
