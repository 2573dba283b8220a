/*
 * Wraps a list of Contact entries and a count that is set separately rather than derived from the
 * list, so the two can differ.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.ArrayList;
import java.util.List;

public class MayKnowListResponse {

  public List<Contact> likes;

  private int likesCount;

  public List<Contact> getLikes() {
    // Null yields a fresh empty list that is not stored, so additions to it are lost.
    if (likes == null) {
      return new ArrayList<>();
    }
    return likes;
  }

  public int getLikesCount() {
    return likesCount;
  }

  public void setLikes(List<Contact> likes) {
    this.likes = likes;
  }

  public void setLikesCount(int likesCount) {
    this.likesCount = likesCount;
  }
}
