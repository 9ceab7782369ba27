// Small stand-in written for this project for com.kongzue.dialog_v3:dialog, which no registry here serves.
package com.kongzue.dialog.interfaces;

/**
 * 底部菜单的点击回调：text 为菜单项文字，index 为其下标(从 0 起)。
 */
public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
