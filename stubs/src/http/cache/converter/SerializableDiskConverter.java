package http.cache.converter;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/** Stand-in for RxEasyHttp's SerializableDiskConverter (not served): caches answers by Java serialization. */
public class SerializableDiskConverter implements IDiskConverter {
    /**
     * RxEasyHttp's load also takes a target Type; this stub's load takes none.
     */
    @Override
    public Object load(InputStream source) {
        try {
            return new ObjectInputStream(source).readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean writer(OutputStream sink, Object data) {
        try {
            ObjectOutputStream out = new ObjectOutputStream(sink);
            out.writeObject(data);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
