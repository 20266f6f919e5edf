// Stand-in for the Oracle SOA worklist application's LoggerUtil: hands out the work list's logger.
package oracle.bpel.worklistapp.util;

import oracle.adf.share.logging.ADFLogger;

public class LoggerUtil {
    public static ADFLogger getLogger() {
        return new ADFLogger("oracle.bpel.worklistapp");
    }
}
