/*
 * Maps an integer style number to the layout, icon, color and text resources used by the
 * permission-guide screens, with one static lookup per UI element. Each lookup is a switch over
 * the style number with a default branch. Any value outside its listed cases, including 0 and
 * negative numbers, gets the unstyled base resource. Coverage differs from method to method: some
 * list only a few styles, and some reuse another style's resource, so adding a new style means
 * editing each method separately. Colors are produced by passing strings from StringResolver to
 * Color.parseColor.
 */
package unnamed;

import android.graphics.Color;

import com.book.step.StringResolver;
import com.test.rommatch.R;

/**
 * 样式资源映射工具类
 */
public class PermissionResources {

    /**
     * 获取权限列表布局
     */
    public static int getPermissionListLayout(int styleType) {
        // Styles 1 to 9 each have their own list layout; every other value gets the base layout.
        switch (styleType) {
            case 1: return R.layout.fragment_permission_list_style1;
            case 2: return R.layout.fragment_permission_list_style2;
            case 3: return R.layout.fragment_permission_list_style3;
            case 4: return R.layout.fragment_permission_list_style4;
            case 5: return R.layout.fragment_permission_list_style5;
            case 6: return R.layout.fragment_permission_list_style6;
            case 7: return R.layout.fragment_permission_list_style7;
            case 8: return R.layout.fragment_permission_list_style8;
            case 9: return R.layout.fragment_permission_list_style9;
            default: return R.layout.fragment_permission_list;
        }
    }

    /**
     * 获取权限开启指南布局
     */
    public static int getOpenGuideLayout(int styleType) {
        // Style 7 reuses style 5's guide layout. Styles 6, 8 and 9 have no case here, so they get
        // the base guide layout.
        switch (styleType) {
            case 1: return R.layout.activity_permission_open_guide_style1;
            case 2: return R.layout.activity_permission_open_guide_style2;
            case 3: return R.layout.activity_permission_open_guide_style3;
            case 4: return R.layout.activity_permission_open_guide_style4;
            case 5: return R.layout.activity_permission_open_guide_style5;
            case 7: return R.layout.activity_permission_open_guide_style5;
            default: return R.layout.activity_permission_open_guide;
        }
    }

    /**
     * 获取样式对应的颜色
     */
    public static int getGuideColor(int styleType, boolean selected) {
        // There are only two color pairs: one for styles 5 and 6, and one for all other values.
        // The selected flag picks which string of the pair is resolved and parsed.
        if (styleType == 5 || styleType == 6) {
            return Color.parseColor(StringResolver.resolve(selected ? "" : ""));
        }
        return Color.parseColor(StringResolver.resolve(selected ? "" : ""));
    }

    /**
     * 获取样式对应的文本
     */
    public static String getStyleText(int styleType) {
        // Each style from 1 to 9 resolves its own text, and any other value resolves the default
        // text.
        switch (styleType) {
            case 1: return StringResolver.resolve("");
            case 2: return StringResolver.resolve("");
            case 3: return StringResolver.resolve("");
            case 4: return StringResolver.resolve("");
            case 5: return StringResolver.resolve("");
            case 6: return StringResolver.resolve("");
            case 7: return StringResolver.resolve("");
            case 8: return StringResolver.resolve("");
            case 9: return StringResolver.resolve("");
            default: return StringResolver.resolve("");
        }
    }

    /**
     * 获取权限项布局
     */
    public static int getPermissionItemLayout(int styleType) {
        // Styles 1 to 9 each have their own item layout, and any other value gets the base item
        // layout.
        switch (styleType) {
            case 1: return R.layout.permission_item_layout_style1;
            case 2: return R.layout.permission_item_layout_style2;
            case 3: return R.layout.permission_item_layout_style3;
            case 4: return R.layout.permission_item_layout_style4;
            case 5: return R.layout.permission_item_layout_style5;
            case 6: return R.layout.permission_item_layout_style6;
            case 7: return R.layout.permission_item_layout_style7;
            case 8: return R.layout.permission_item_layout_style8;
            case 9: return R.layout.permission_item_layout_style9;
            default: return R.layout.permission_item_layout;
        }
    }

    /**
     * 获取权限开启图标
     */
    public static int getOpenIcon(int styleType) {
        // Style 9 reuses style 8's open icon; styles 1 to 8 have their own.
        switch (styleType) {
            case 1: return R.mipmap.ic_permission_open_style1;
            case 2: return R.mipmap.ic_permission_open_style2;
            case 3: return R.mipmap.ic_permission_open_style3;
            case 4: return R.mipmap.ic_permission_open_style4;
            case 5: return R.mipmap.ic_permission_open_style5;
            case 6: return R.mipmap.ic_permission_open_style6;
            case 7: return R.mipmap.ic_permission_open_style7;
            case 8: return R.mipmap.ic_permission_open_style8;
            case 9: return R.mipmap.ic_permission_open_style8;
            default: return R.mipmap.ic_permission_open;
        }
    }

    /**
     * 获取样式对应的附加文本
     */
    public static String getStyleExtraText(int styleType) {
        // This follows the same case set as getStyleText: styles 1 to 9 each resolve their own
        // extra text, and any other value resolves the default.
        switch (styleType) {
            case 1: return StringResolver.resolve("");
            case 2: return StringResolver.resolve("");
            case 3: return StringResolver.resolve("");
            case 4: return StringResolver.resolve("");
            case 5: return StringResolver.resolve("");
            case 6: return StringResolver.resolve("");
            case 7: return StringResolver.resolve("");
            case 8: return StringResolver.resolve("");
            case 9: return StringResolver.resolve("");
            default: return StringResolver.resolve("");
        }
    }

    /**
     * 获取未授权状态图标
     */
    public static int getUnauthorizedIcon(int styleType) {
        // Style 7 reuses style 6's icon. Style 9 has no case, so it gets the base unauthorized
        // icon.
        switch (styleType) {
            case 1: return R.mipmap.ic_state_unauthorized_style1;
            case 2: return R.mipmap.ic_state_unauthorized_style2;
            case 3: return R.mipmap.ic_state_unauthorized_style3;
            case 4: return R.mipmap.ic_state_unauthorized_style4;
            case 5: return R.mipmap.ic_state_unauthorized_style5;
            case 6: return R.mipmap.ic_state_unauthorized_style6;
            case 7: return R.mipmap.ic_state_unauthorized_style6;
            case 8: return R.mipmap.ic_state_unauthorized_style8;
            default: return R.mipmap.ic_state_unauthorized;
        }
    }

    /**
     * 获取已授权状态图标
     */
    public static int getAuthorizedIcon(int styleType) {
        // Styles 6 to 9 return permission-open icons, not authorized-state icons, and style 9
        // shares style 8's. Only styles 1 to 5 have their own authorized-state icon.
        switch (styleType) {
            case 1: return R.mipmap.ic_state_authorized_style1;
            case 2: return R.mipmap.ic_state_authorized_style2;
            case 3: return R.mipmap.ic_state_authorized_style3;
            case 4: return R.mipmap.ic_state_authorized_style4;
            case 5: return R.mipmap.ic_state_authorized_style5;
            case 6: return R.mipmap.ic_permission_open_style6;
            case 7: return R.mipmap.ic_permission_open_style7;
            case 8: return R.mipmap.ic_permission_open_style8;
            case 9: return R.mipmap.ic_permission_open_style8;
            default: return R.mipmap.ic_state_authorized;
        }
    }

    /**
     * 获取检查中状态图标
     */
    public static int getCheckingIcon(int styleType) {
        // Style 7 shares style 6's checking icon and style 8 shares style 3's; style 9 has its
        // own.
        switch (styleType) {
            case 1: return R.mipmap.ic_state_checking_style1;
            case 2: return R.mipmap.ic_state_checking_style2;
            case 3: return R.mipmap.ic_state_checking_style3;
            case 4: return R.mipmap.ic_state_checking_style4;
            case 5: return R.mipmap.ic_state_checking_style5;
            case 6: return R.mipmap.ic_state_checking_style6;
            case 7: return R.mipmap.ic_state_checking_style6;
            case 8: return R.mipmap.ic_state_checking_style3;
            case 9: return R.mipmap.ic_state_checking_style9;
            default: return R.mipmap.ic_state_checking;
        }
    }

    /**
     * 获取打开按钮图标
     */
    public static int getOpenButtonIcon(int styleType) {
        // Style 6 shares style 5's button icon; every other style from 1 to 9 has its own.
        switch (styleType) {
            case 1: return R.mipmap.ic_permission_open_btn_style1;
            case 2: return R.mipmap.ic_permission_open_btn_style2;
            case 3: return R.mipmap.ic_permission_open_btn_style3;
            case 4: return R.mipmap.ic_permission_open_btn_style4;
            case 5: return R.mipmap.ic_permission_open_btn_style5;
            case 6: return R.mipmap.ic_permission_open_btn_style5;
            case 7: return R.mipmap.ic_permission_open_btn_style7;
            case 8: return R.mipmap.ic_permission_open_btn_style8;
            case 9: return R.mipmap.ic_permission_open_btn_style9;
            default: return R.mipmap.ic_permission_open_btn;
        }
    }

    /**
     * 获取提示弹窗布局
     */
    public static int getToastLayout(int styleType) {
        // Style 6 shares style 5's toast layout and style 8 shares style 7's.
        switch (styleType) {
            case 1: return R.layout.toast_auto_permissioning_style1;
            case 2: return R.layout.toast_auto_permissioning_style2;
            case 3: return R.layout.toast_auto_permissioning_style3;
            case 4: return R.layout.toast_auto_permissioning_style4;
            case 5: return R.layout.toast_auto_permissioning_style5;
            case 6: return R.layout.toast_auto_permissioning_style5;
            case 7: return R.layout.toast_auto_permissioning_style7;
            case 8: return R.layout.toast_auto_permissioning_style7;
            case 9: return R.layout.toast_auto_permissioning_style9;
            default: return R.layout.toast_auto_permissioning;
        }
    }

    /**
     * 获取样式颜色
     */
    public static int getStyleColor(int styleType) {
        // Unlike getGuideColor, this method has a separate color string for each style from 1 to
        // 9, and ignores selection state.
        switch (styleType) {
            case 1: return Color.parseColor(StringResolver.resolve(""));
            case 2: return Color.parseColor(StringResolver.resolve(""));
            case 3: return Color.parseColor(StringResolver.resolve(""));
            case 4: return Color.parseColor(StringResolver.resolve(""));
            case 5: return Color.parseColor(StringResolver.resolve(""));
            case 6: return Color.parseColor(StringResolver.resolve(""));
            case 7: return Color.parseColor(StringResolver.resolve(""));
            case 8: return Color.parseColor(StringResolver.resolve(""));
            case 9: return Color.parseColor(StringResolver.resolve(""));
            default: return Color.parseColor(StringResolver.resolve(""));
        }
    }

    /**
     * 获取进度对话框布局
     */
    public static int getProgressDialogLayout(int styleType) {
        // Styles 1 to 9 each have their own progress dialog layout, and any other value gets the
        // base dialog.
        switch (styleType) {
            case 1: return R.layout.dialog_permissionopenprogress_style1;
            case 2: return R.layout.dialog_permissionopenprogress_style2;
            case 3: return R.layout.dialog_permissionopenprogress_style3;
            case 4: return R.layout.dialog_permissionopenprogress_style4;
            case 5: return R.layout.dialog_permissionopenprogress_style5;
            case 6: return R.layout.dialog_permissionopenprogress_style6;
            case 7: return R.layout.dialog_permissionopenprogress_style7;
            case 8: return R.layout.dialog_permissionopenprogress_style8;
            case 9: return R.layout.dialog_permissionopenprogress_style9;
            default: return R.layout.dialog_permissionopenprogress;
        }
    }

    /**
     * 获取进度项布局
     */
    public static int getProgressItemLayout(int styleType) {
        // Styles 5, 6 and 7 share style 5's item layout. Style 8 has no case, so it gets the base
        // item layout.
        switch (styleType) {
            case 1: return R.layout.view_permissionopenprogress_item_style1;
            case 2: return R.layout.view_permissionopenprogress_item_style2;
            case 3: return R.layout.view_permissionopenprogress_item_style3;
            case 4: return R.layout.view_permissionopenprogress_item_style4;
            case 5: return R.layout.view_permissionopenprogress_item_style5;
            case 6: return R.layout.view_permissionopenprogress_item_style5;
            case 7: return R.layout.view_permissionopenprogress_item_style5;
            case 9: return R.layout.view_permissionopenprogress_item_style9;
            default: return R.layout.view_permissionopenprogress_item;
        }
    }

    /**
     * 获取指南手指图标
     */
    public static int getGuideFingerIcon(int styleType) {
        // Style 3 explicitly returns the base finger icon, the same as the default, and style 6
        // shares style 5's. Styles 8 and 9 get the default icon.
        switch (styleType) {
            case 1: return R.mipmap.permission_guide_finger_style1;
            case 2: return R.mipmap.permission_guide_finger_style2;
            case 3: return R.mipmap.permission_guide_finger;
            case 4: return R.mipmap.permission_guide_finger_style4;
            case 5: return R.mipmap.permission_guide_finger_style5;
            case 6: return R.mipmap.permission_guide_finger_style5;
            case 7: return R.mipmap.permission_guide_finger_style7;
            default: return R.mipmap.permission_guide_finger;
        }
    }

    /**
     * 获取OPPO自启动引导布局
     */
    public static int getOppoAutostartGuideLayout(int styleType) {
        // Only styles 4, 5 and 6 get a styled autostart guide layout, with style 6 sharing style
        // 5's; every other value uses the base layout.
        switch (styleType) {
            case 4: return R.layout.activity_permission_open_oppo_autostart_guide_style4;
            case 5: return R.layout.activity_permission_open_oppo_autostart_guide_style5;
            case 6: return R.layout.activity_permission_open_oppo_autostart_guide_style5;
            default: return R.layout.activity_permission_open_oppo_autostart_guide;
        }
    }
}
