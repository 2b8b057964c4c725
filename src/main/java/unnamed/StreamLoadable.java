/*
 * Declares a container of Actor entries and Sprite groups that can be filled from a
 * DataInputStream. Entries can be added, removed, looked up, created, copied and moved by index,
 * and state, extra data and an index can each be read from a stream. The save and read methods can
 * throw IOException, which callers must handle.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public interface StreamLoadable {

    boolean contains(Actor actor);

    Actor getCurrent();

    Actor find(Actor actor, boolean flag);

    Sprite getBlock(int index);

    boolean remove(Actor actor);

    void setAt(Actor actor, int index);

    void add(Actor actor);

    Actor create(int first, int second, int third, int fourth);

    Actor get(int first, int second);

    Actor createCopy(int first, int second, int third, int fourth);

    Actor getEntry(int index);

    void moveEntry(int from, int to);

    void putEntry(int index, Actor actor);

    void saveAll() throws IOException;

    Sprite getGroup(int index);

    Sprite[] getAll();

    void readState(DataInputStream input) throws IOException;

    void readExtra(DataInputStream input) throws IOException;

    int countOf(int index);

    void readIndex(DataInputStream input) throws IOException;

    short[] getRecord(int index);

    int size();

    void clear();

    void reset();
}
