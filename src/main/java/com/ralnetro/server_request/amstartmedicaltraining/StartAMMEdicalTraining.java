/*
 * Holds four strings naming a participant, a device type and a scan, all set only through the
 * constructor.
 */
package com.ralnetro.server_request.amstartmedicaltraining;

public class StartAMMEdicalTraining {

    private String participantId = "";
    private String deviceType = "";
    private String scannedId = "";
    private String scanType = "";

    public StartAMMEdicalTraining(String participantId, String deviceType, String scannedId, String scanType) {
        this.participantId = participantId;
        this.deviceType = deviceType;
        this.scannedId = scannedId;
        this.scanType = scanType;
    }
}
