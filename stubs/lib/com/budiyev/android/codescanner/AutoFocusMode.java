// Stand-in for the code-scanner library, which no registry serves: how the camera focuses.
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
