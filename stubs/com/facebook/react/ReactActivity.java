// Stand-in for React Native's ReactActivity. React Native renders the JavaScript app through native
// libraries and a JavaScript engine that don't load on the JVM, so this plain Activity shows, as its
// root view, only the name of the main component that the JavaScript app would render.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public abstract class ReactActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView rootView = new TextView(this);
        rootView.setText(getMainComponentName());
        setContentView(rootView);
    }

    /**
     * Abstract here, while React Native's ReactActivity gives a default that returns null.
     */
    protected abstract String getMainComponentName();
}
