/* Stand-in for the data-binding runtime (not served here): the binding component, passed through. */
package d.l;

public interface e_2 {
}
