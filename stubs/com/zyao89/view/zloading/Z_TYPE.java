// Stand-in for the ZLoading library (not served by any registry here): the one spinner the app uses.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    DOUBLE_CIRCLE
}
