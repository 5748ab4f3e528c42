// Stand-in for the Item type of the bare callback interfaces in app.listener (origin unknown); compile only.
package app.model;

public class Item {
}
