/*
 * Minimal key contract: clear, initialization state, type code and size.
 */
package javacard.security;

public interface Key {
    
    public abstract void clearKey();
    
    public abstract boolean isInitialized();
    
    public abstract byte getType();
    
    public abstract short getSize();
    
}
