// Stand-in for the PDF writer's version state: header and catalog versions.
package versions;

import pdf.NameKey;

public class VersionInfo {
    public char pdfVersion;
    public char headerVersion;
    public boolean headerWritten;
    public boolean appendMode;
    public NameKey catalogVersion;
}
