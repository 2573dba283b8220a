/*
 * Carries no data; only its type has meaning.
 */
package chat.module.ui.group.entity;

public class GroupRemoveEvent {
}
