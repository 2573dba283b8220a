/*
 * Wraps one Contact list; getUsers returns a fresh, unstored empty list when users is null, so
 * additions to it are lost.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.ArrayList;
import java.util.List;

public class MeetResponse {

  public List<Contact> users;

  public List<Contact> getUsers() {
    if (users == null) return new ArrayList<>();
    return users;
  }

  public void setUsers(List<Contact> users) {
    this.users = users;
  }
}
