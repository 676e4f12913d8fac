/*
 * Tests RadioNetUtils and RetrofitClient against the directory at AppRule.serverUrl, then against
 * an address where the connection fails. Each test first sets the static base URL. names asserts a
 * successful result before collecting names, so a failed call stops the test there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talrevio.radio80smusic.AppRule;
import com.talrevio.radio80smusic.model.RadioModel;
import com.talrevio.radio80smusic.model.TopRadioModel;
import com.talrevio.radio80smusic.ypylibs.model.ResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadioNetUtilsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    private static List<String> names(ResultModel<? extends RadioModel> result) {
        assertTrue(result.isResultOk());
        List<String> names = new ArrayList<>();
        for (RadioModel model : result.getListModels()) {
            names.add(model.getName());
        }
        return names;
    }

    @Test
    public void callsReadTheDirectory() throws Exception {
        RetrofitClient.setBaseUrl(AppRule.serverUrl());
        assertEquals(List.of("Cassette Boulevard", "I \"Love\" Retro Hits"),
                names(RadioNetUtils.getTopRadios(ctx, "tag=80s&order=votes&reverse=true", 1, 2)));
        // Pages 0 and 1 of size 20 add up to 34, so the second page holds 14.
        assertEquals(34, names(RadioNetUtils.getListRadios(ctx, 0, 20)).size() + names(RadioNetUtils.getListRadios(ctx, 1, 20)).size());

        // One call returns a TopRadioModel that holds both the editor choices, led by Golden
        // Jukebox, and ten new releases.
        TopRadioModel top = RadioNetUtils.getTopRadios(ctx, 10).firstModel();
        assertEquals("Golden Jukebox", top.getListEditorChoices().firstModel().getName());
        assertEquals(10, top.getListNewReleases().getListModels().size());

        assertEquals(5, RadioNetUtils.getListCountries().getListModels().size());
        assertEquals(26, RadioNetUtils.getListGenres().getListModels().size());
        // A direct ApiInterface call built from the shared client returns tag results with Big
        // Hair FM first.
        assertEquals("Big Hair FM", RetrofitClient.getClient().create(com.talrevio.radio80smusic.services.ApiInterface.class)
                .getTagWiseList("80s").execute().body().get(0).getName());
    }

    @Test
    public void unreachableServerGivesFailedResults() {
        RetrofitClient.setBaseUrl("http://localhost:1/");
        // When the server cannot be reached, each call returns a result that is not OK rather than
        // throwing.
        assertFalse(RadioNetUtils.getListRadios(ctx, 0, 20).isResultOk());
        assertFalse(RadioNetUtils.getTopRadios(ctx, 10).isResultOk());
        assertFalse(RadioNetUtils.getListCountries().isResultOk());
    }
}
