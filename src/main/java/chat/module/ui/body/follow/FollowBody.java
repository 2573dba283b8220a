/*
 * Carries a user face id and an emoji group entity; it is Serializable, which works with Java
 * serialization only if the entity is serializable too.
 */
package chat.module.ui.body.follow;

import chat.module.widget.domain.EaseEmojiconGroupEntity;

import java.io.Serializable;

public class FollowBody implements Serializable {

    private String userFaceId;

    private EaseEmojiconGroupEntity giveFaceEntity;

    public EaseEmojiconGroupEntity getGiveFaceEntity() {
        return giveFaceEntity;
    }

    public String getUserFaceId() {
        return userFaceId;
    }

    /**
     * Returns this so the setters chain, for example new
     * FollowBody().setUserFaceId(id).setGiveFaceEntity(entity).
     */
    public FollowBody setGiveFaceEntity(EaseEmojiconGroupEntity giveFaceEntity) {
        this.giveFaceEntity = giveFaceEntity;
        return this;
    }

    public FollowBody setUserFaceId(String userFaceId) {
        this.userFaceId = userFaceId;
        return this;
    }
}
