// Stand-in for the Kongzue DialogV3 library: the global dialog settings (the themes pick light or dark colours; styles are not drawn apart).
package com.kongzue.dialog.util;

public class DialogSettings {
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static THEME tipTheme = THEME.LIGHT;
    public static TextInfo menuTextInfo;

    public enum STYLE {
        STYLE_IOS, STYLE_MATERIAL, STYLE_MIUI
    }

    public enum THEME {
        LIGHT, DARK
    }
}
