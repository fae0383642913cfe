// Stand-in for the AndroidAutoSize library: a screen's own design size (nothing rescales density here).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
