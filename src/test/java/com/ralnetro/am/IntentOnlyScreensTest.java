/*
 * Launches four amritmahotsav screens directly with launch, without navigating to them, and checks
 * what each shows or does on its own. The dashboard, filter and ID screen tests pass no extras.
 * The PDF viewer test passes a document address on the test server under the extra key the viewer
 * reads. Results are read from the views, from the WebView shadow's last loaded URL and from the
 * activity's finishing state.
 */
package com.ralnetro.am;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralnetro.R;
import com.ralnetro.ui.amritmahotsav.AMDashboardActivity;
import com.ralnetro.ui.amritmahotsav.AMFilterActivity;
import com.ralnetro.ui.amritmahotsav.AMPDFWebViewActivity;
import com.ralnetro.ui.amritmahotsav.ShowIdActivity;

import org.junit.Test;

import java.util.List;

/**
 * The screens nothing in the app starts, opened by an Intent with the extras they read.
 */
public class IntentOnlyScreensTest extends AmTestCase {

    @Test
    public void theDashboardShowsItsCountsAndBars() {
        AMDashboardActivity dashboard = launch(AMDashboardActivity.class);
        List<String> shown = screen(dashboard);
        // containsAll ignores order and any extra texts, so the dashboard may show more than these
        // ten labels without failing.
        assertTrue(shown.containsAll(List.of("Entry: 364", "Exit: 325", "Total: 235", "Male: 110", "Female: 110",
                "Others: 110", "Athletes: 110", "Medical professionals: 110", "Approved: 235", "Rejected: 235")));
        // The progress bars are checked by value only; the test reads them back through their
        // ProgressBar views after launch.
        assertEquals(90, ((ProgressBar) dashboard.findViewById(R.id.am_dashboard_approved_progressbar)).getProgress());
        assertEquals(60, ((ProgressBar) dashboard.findViewById(R.id.am_dashboard_rejected_progressbar)).getProgress());
    }

    @Test
    public void theFilterFormOpensAndItsCloseButtonLeaves() {
        AMFilterActivity filter = launch(AMFilterActivity.class);
        assertTrue(filter.findViewById(R.id.lin_content_filter).isShown());
        // Close must call finish(), which Robolectric reports through isFinishing rather than by
        // removing the activity.
        filter.findViewById(R.id.am_img_filter_close).performClick();
        assertTrue(filter.isFinishing());
    }

    @Test
    public void thePdfViewerLoadsTheGivenUrlInTheEmbeddedViewer() {
        String card = server.baseUrl() + "files/card.pdf";
        // The extra key is matched exactly, spaces included.
        AMPDFWebViewActivity viewer = launch(AMPDFWebViewActivity.class, new Intent().putExtra("pdf url to view", card));
        WebView web = viewer.findViewById(R.id.am_pdf_webview);
        // The PDF is not loaded directly: its address goes into the url parameter of an embedded
        // viewer address, escaped by Uri.encode, so for example the slash in files/card.pdf
        // becomes %2F.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(card), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void theIdScreenOpens() {
        ShowIdActivity show = launch(ShowIdActivity.class);
        assertTrue(screen(show).contains(show.getString(R.string.am_show_id_title)));
    }
}
