// Stand-in for the code-scanner library, which no registry serves: SINGLE stops decoding after
// one code until startPreview() runs again, CONTINUOUS keeps decoding, PREVIEW never decodes.
package com.budiyev.android.codescanner;

public enum ScanMode { SINGLE, CONTINUOUS, PREVIEW }
