/*
 * Node of a doubly linked list, with public previous and next references.
 */
package timing;

public class LinkNode {
    public LinkNode previous;
    public LinkNode next;
}
