// Stand-in for the Response type of the bare callback interfaces in app.listener (origin unknown); compile only.
package app.model;

public class Response {
}
