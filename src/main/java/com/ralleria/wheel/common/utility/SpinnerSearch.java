/*
 * Spinner that shows no item as selected until the user picks one, drawing a prompt view in place
 * of the selection. setAdapter wraps the given adapter in a dynamic proxy, then uses reflection to
 * set the spinner's pending and current positions to -1. When the spinner asks the proxy for the
 * view at a negative position, the proxy inflates R.layout.searchable_spinner and fills it with
 * the spinner's prompt. Every other call passes through to the wrapped adapter.
 */
package com.ralleria.wheel.common.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralleria.wheel.R;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class SpinnerSearch extends AppCompatSpinner {

    public SpinnerSearch(Context context) {
        super(context);
    }

    public SpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(SpinnerAdapter orig) {
        final SpinnerAdapter adapter = newProxy(orig);
        super.setAdapter(adapter);
        try {
            // Both setters are non-public members of AdapterView, so they are looked up by name
            // and made accessible. If either lookup or call fails, the exception is rethrown
            // unchecked and setAdapter fails.
            final Method m = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            m.setAccessible(true);
            m.invoke(this, -1);
            final Method n = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            n.setAccessible(true);
            n.invoke(this, -1);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected SpinnerAdapter newProxy(SpinnerAdapter obj) {
        return (SpinnerAdapter) Proxy.newProxyInstance(obj.getClass().getClassLoader(), new Class[]{SpinnerAdapter.class}, new SpinnerAdapterProxy(obj));
    }

    protected class SpinnerAdapterProxy implements InvocationHandler {

        protected SpinnerAdapter obj;
        protected Method getView;

        protected SpinnerAdapterProxy(SpinnerAdapter obj) {
            this.obj = obj;
            try {
                this.getView = SpinnerAdapter.class.getMethod("getView", int.class, View.class, ViewGroup.class);
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            try {
                // Only getView with a negative first argument is rerouted. Everything else reaches
                // the wrapped adapter, including getView at position 0 or more and
                // getDropDownView.
                return m.equals(getView) && (int) (args[0]) < 0 ? getView((int) (args[0]), (View) args[1], (ViewGroup) args[2]) : m.invoke(obj, args);
            } catch (final InvocationTargetException e) {
                // Rethrows the adapter's own exception, so callers see it instead of the
                // reflection wrapper.
                throw e.getTargetException();
            } catch (final Exception e) {
                throw new RuntimeException(e);
            }
        }

        protected View getView(int position, View convertView, ViewGroup parent) throws IllegalAccessException {
            if (position < 0) {
                final TextView v = (TextView) ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.searchable_spinner, parent, false);
                v.setText(getPrompt());
                return v;
            }

            return obj.getView(position, convertView, parent);

        }

    }

}
