/*
 * Tracks whether a remote object is exported. export, unexport and the constructor each hand an
 * object and one of two flag values to setExportState, so every new instance goes through the
 * export path; isExported answers true for any object.
 */
package javacard.framework.service;

import java.rmi.Remote;

public class CardRemoteObject
implements Remote {
    
    private static final byte UNEXPORTED_FLAG = 0x00;
    private static final byte EXPORTED_FLAG = 0x01;
    
    public static void export(Remote remoteObject)
    throws SecurityException {
           setExportState(remoteObject, EXPORTED_FLAG);
    }
    
    private static void setExportState(Remote remoteObject,
                                       byte exportState)
    throws SecurityException {
    }
    
    static boolean isExported(Remote obj) {
        return true;
    }
    
    public static void unexport(Remote remoteObject)
    throws SecurityException {
           setExportState(remoteObject, UNEXPORTED_FLAG);
    }
    
    public CardRemoteObject() {
           setExportState(this, EXPORTED_FLAG);
    }
    
}
