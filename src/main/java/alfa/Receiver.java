package alfa;

/**
 * Answers what another part asks for, or null when it has no answer.
 */
public interface Receiver {

    public Object receive(Object object);

}
