package com.dalvotor.gaga.data.model.pojo;

import com.dalvotor.lib.res.modle.BaseEntity;

/**
 * A row of an indexed contact list: a name (its index) and an avatar.
 */
public class UserEntity implements BaseEntity {
    private final String userName;
    private final String avatar;

    public UserEntity(String userName, String avatar) {
        this.userName = userName;
        this.avatar = avatar;
    }

    @Override
    public String getIndexField() {
        return userName;
    }
}
