// Stand-in for Oracle ADF's ADFLogger: writes through java.util.logging.
package oracle.adf.share.logging;

import java.util.logging.Logger;

public class ADFLogger {
    private final Logger logger;

    public ADFLogger(String name) {
        logger = Logger.getLogger(name);
    }

    public void log(String message) {
        logger.info(message);
    }
}
