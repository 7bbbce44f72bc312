// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: whether a printer connection is open.
package com.rt.printerlibrary.enumerate;

public enum ConnectStateEnum { NoConnect, Connected }
