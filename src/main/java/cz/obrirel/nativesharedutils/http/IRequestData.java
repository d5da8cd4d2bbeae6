package cz.obrirel.nativesharedutils.http;

import java.io.IOException;

/**
 * Body of a request, opened afresh for each write.
 */
public interface IRequestData {

    InputStreamData open() throws IOException;
}
