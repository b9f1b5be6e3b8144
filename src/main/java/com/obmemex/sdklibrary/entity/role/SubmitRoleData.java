/*
 * Holds a role's name and level as plain strings, which the game fills in and passes to ADHelper
 * when a role is created or levels up.
 */
package com.obmemex.sdklibrary.entity.role;

/**
 * 描述: 游戏提交的角色信息
 */
public class SubmitRoleData {
    private String role_name;
    private String role_level;

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getRole_level() {
        return role_level;
    }

    public void setRole_level(String role_level) {
        this.role_level = role_level;
    }
}
