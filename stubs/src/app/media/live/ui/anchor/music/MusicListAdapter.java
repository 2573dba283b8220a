package app.media.live.ui.anchor.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for MusicListAdapter (no library is known; not in the first commit): one
 * single-choice row a song, showing its title. The songs are the live module's MusicEntity,
 * read through its public title field so that this folder compiles on its own.
 */
public class MusicListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<?> data;

    public MusicListAdapter(LayoutInflater inflater, List<?> data) {
        this.inflater = inflater;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        Object song = data.get(position);
        String title;
        try {
            title = String.valueOf(song.getClass().getField("title").get(song));
        } catch (ReflectiveOperationException e) {
            title = String.valueOf(song);
        }
        ((TextView) row.findViewById(android.R.id.text1)).setText(title);
        return row;
    }
}
