// Stand-in for the LINE SDK's LoginButton (com.linecorp.linesdk:linesdk is served by no registry here).
// It is a plain Button: no LINE sign-in service stands behind it, so a press yields no login of its own.
package com.linecorp.linesdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
