/*
 * Manages a fixed pool of Actor objects and the map's spawn nodes. Pool actors sit either on a
 * free list headed by freeHead or on an active list from activeHead to activeTail ordered by
 * bucket; both lists are chained through the same prev/next links, and buckets[b] marks the first
 * active actor of bucket b. Spawn nodes are short arrays loaded by loadSpawns. After resetSpawns,
 * nodes not yet spawned form a free node list from freeNodeHead, and spawning takes a node off
 * that list and binds it to an acquired actor. Per-type data comes from frameData, and
 * readIndexTable must size the shared ListPanel table before initialize fills it.
 */
package unnamed;

import java.io.IOException;

public class ActorManager {

    /**
     * Four bytes per type id, read at offset id << 2: byte 0 indexes templates, byte 1 is the
     * default frame and byte 2 is the bucket.
     */
    static byte[] frameData;
    
    static Actor[] entities;
    
    static int capacity;
    
    static Actor activeHead;
    
    static Actor freeHead;
    
    static Actor activeTail;
    
    /**
     * buckets[b] is the first active actor whose bucket is b, or null when none is active; unlink
     * and placeInBucket keep it current.
     */
    static Actor[] buckets;
    
    static int bucketCount;
    
    /**
     * Pool actors currently taken; placeInBucket reads it after acquireEntity has already counted
     * the new actor.
     */
    static int usedCount;
    
    /**
     * Slot 0 holds the bound pool slot or -1, and slots 1 and 2 the previous and next indices in
     * the free node list. Slot 3 holds the type id in its low 8 bits plus flag bits 256 enabled,
     * 1024 solid and 2048 no gravity. Slot 4 holds the frame and progress id, slots 5 and 6 the
     * position, and slots 7 to 10 the bounds.
     */
    static short[][] nodes;
    
    static int nodeCount;
    
    static int freeNodeHead;
    
    static int templateCount;
    
    static ListPanel[] templates;

    public ActorManager() {
    }

    public void readMapConfig(java.io.DataInputStream dataInputStream) throws IOException {
        // The leading byte is read unsigned, so there are up to 255 types of four bytes each.
        frameData = new byte[(dataInputStream.readByte() & 255) << 2];
        dataInputStream.readFully(frameData);
    }

    /**
     * Each node is 11 shorts: slots 3..10 come from the stream, and slots 0..2 are filled by
     * resetSpawns and the spawn and bind methods.
     */
    public void loadSpawns(java.io.DataInputStream dataInputStream) throws IOException {
        if(nodes != null) {
            nodes = null;
        }
        // Read as a signed short, so a map holds at most 32767 nodes.
        nodeCount = dataInputStream.readShort();
        nodes = new short[nodeCount][];
        for(int i = 0; i < nodeCount; i++) {
            int nodeSize = 11;
            nodes[i] = new short[nodeSize];
            // slots 0..2 hold the bound entity slot and the free-list links
            for(int j = 3; j < nodeSize; j++) {
                nodes[i][j] = dataInputStream.readShort();
            }
        }
    }

    public void resetSpawns() {
        for(int i = 0; i < nodeCount; i++) {
            // Every node starts unbound and linked in index order, so node i's neighbours are i-1
            // and i+1, and node 0's -1 marks the head; with nodeCount zero the line after the loop
            // indexes -1 and throws.
            nodes[i][0] = -1;
            nodes[i][1] = (short)(i - 1);
            nodes[i][2] = (short)(i + 1);
        }
        nodes[nodeCount - 1][2] = -1;
        freeNodeHead = 0;
    }

    /**
     * Bit 256 of slot 3 sets enabled and bit 2048 sets noGravity, and slot 4 serves both as the
     * frame passed to setFrame and as the progressId that find matches against a subtype.
     */
    public void setupEntity(Actor actor, int nodeIndex) {
        short[] node = nodes[nodeIndex];
        actor.enabled = (node[3] & 256) != 0;
        actor.noGravity = (node[3] & 2048) != 0;
        actor.setPosition(node[5], node[6], false);
        actor.setFrame(node[4], 15);
        actor.progressId = node[4];
    }

    public boolean containsNode(int nodeIndex) {
        // Walks the free node list, so true means the node is still waiting to be spawned; the
        // cost grows with the list length.
        for(int node = freeNodeHead; node >= 0; node = nodes[node][2]) {
            if(node == nodeIndex) {
                return true;
            }
        }

        return false;
    }

    public boolean isSolid(Actor actor) {
        // Negative indices count as not solid; spawned actors carry -1.
        if(actor.templateIndex < 0) {
            return false;
        } else {
            // templateIndex holds the node the actor was spawned from or bound to, and bit 1024 of
            // that node's slot 3 is the solid flag.
            return (nodes[actor.templateIndex][3] & 1024) != 0;
        }
    }

    public short[] getSpawnData(int nodeIndex) {
        return nodes[nodeIndex];
    }

    public int getFirstSpawn() {
        return freeNodeHead;
    }

    /**
     * Sizes the pool and bucket table and empties the active list; freeHead is not touched here,
     * and actors are added afterwards through setUnit or addActor.
     */
    public void allocate(int maxEntities, int maxBuckets) {
        capacity = maxEntities;
        bucketCount = maxBuckets;
        entities = new Actor[maxEntities];
        buckets = new Actor[bucketCount];
        usedCount = 0;
        activeTail = activeHead = null;
    }

    public void setUnit(int slot, Actor actor) {
        entities[slot] = actor;
        actor.slotIndex = slot;
        // The first actor becomes the free head; later ones go in right after it, so the head
        // stays the same.
        if(freeHead == null) {
            freeHead = actor;
        } else {
            insertAfter(actor, freeHead);
        }
    }

    public void resetActors() {
        Actor next;
        // next is saved first because releaseEntity clears the actor's links.
        for(Actor actor = activeHead; actor != null; actor = next) {
            next = actor.next;
            // state 4 marks actors created by spawnTransient
            if(actor.state != 4) {
                releaseEntity(actor);
            }
        }
    }

    public void releaseEntity(Actor actor) {
        // unlink with true moves activeHead, activeTail and the bucket head off this actor before
        // it joins the front of the free list.
        unlink(actor, true);
        if(freeHead != null) {
            insertBefore(actor, freeHead);
        } else {
            freeHead = actor;
        }
        usedCount--;
    }

    /**
     * A bound node returns its existing actor, while an unbound one is taken off the free node
     * list, given a pool actor and initialised from the node. An index outside the node array
     * instead searches the active list for an actor whose templateIndex equals it and returns null
     * when none does, so spawn(-1) finds a node-less actor.
     */
    public Actor spawn(int nodeIndex) {
        Actor actor;
        if(nodeIndex >= 0 && nodeIndex < nodes.length) {
            short[] node = nodes[nodeIndex];
            short slotIndex = node[0];
            if(slotIndex >= 0) {
                return entities[slotIndex];
            }
            // With no previous node this node was the head, so freeNodeHead moves to its
            // successor.
            short prevIndex = node[1];
            short nextIndex = node[2];
            if(prevIndex >= 0) {
                nodes[prevIndex][2] = nextIndex;
            } else {
                freeNodeHead = nextIndex;
            }
            if(nextIndex >= 0) {
                nodes[nextIndex][1] = prevIndex;
            }
            // acquireEntity expects a free actor; with the pool exhausted freeHead is null and
            // this throws.
            actor = acquireEntity();
            // Recording the pool slot in slot 0 is what makes a second spawn of this node return
            // the same actor.
            node[0] = (short)actor.slotIndex;
            // The type id is the low byte of slot 3, since the higher bits carry flags.
            initEntity(actor, nodes[nodeIndex][3] & 255, nodeIndex);
            actor.state = 0;
            actor.resetState();
            if(actor.needsStart) {
                actor.start();
            }
        } else {
            for(actor = activeHead; actor != null && actor.templateIndex != nodeIndex; actor = actor.next) {
                ;
            }
        }
        return actor;
    }

    /**
     * Binds the actor to the first node of its kind and takes that node off the free list, so the
     * map's placed copy is removed and no longer spawns; false when the map has no such node.
     */
    public boolean bindNode(Actor actor) {
        // onlyFree is false, so a node already spawned or bound still matches.
        int i = findNode(actor.type, -1, false);
        if(i != -1) {
            short[] node = nodes[i];
            short slotIndex = node[0];
            // A node already bound to this actor is off the free list and stays bound. Another actor
            // bound to it is evicted and the node goes back onto the free list; it is then removed
            // again just below.
            if(slotIndex == actor.slotIndex) {
                return true;
            }
            if(slotIndex >= 0) {
                removeEntity(entities[slotIndex], false);
            }
            short prevIndex = node[1];
            short nextIndex = node[2];
            if(prevIndex >= 0) {
                nodes[prevIndex][2] = nextIndex;
            } else {
                freeNodeHead = nextIndex;
            }
            if(nextIndex >= 0) {
                nodes[nextIndex][1] = prevIndex;
            }
            node[0] = (short)actor.slotIndex;
            // templateIndex makes isSolid and removeEntity treat the actor as coming from this
            // node.
            actor.templateIndex = i;
            // As for an actor the node spawns, its area decides when it leaves with the view.
            System.arraycopy(node, 7, actor.bounds, 0, 4);
            return true;
        } else {
            return false;
        }
    }

    /**
     * An active actor of the type is preferred, with subtype -1 matching any progressId. Failing
     * that, the first matching node still on the free list is spawned, so a node already off that
     * list is never spawned here.
     */
    public Actor find(int templateId, int subtype) {
        for(Actor actor = activeHead; actor != null; actor = actor.next) {
            if(actor.type == templateId && (subtype == -1 || actor.progressId == subtype)) {
                return actor;
            }
        }

        int nodeIndex = findNode(templateId, subtype, true);
        if(nodeIndex >= 0) {
            return spawn(nodeIndex);
        } else {
            return null;
        }
    }

    /**
     * Linear scan returning the lowest matching index or -1; subtype -1 matches any slot 4 value,
     * and with onlyFree each candidate also walks the free node list.
     */
    protected int findNode(int templateId, int subtype, boolean onlyFree) {
        for(int l = 0; l < nodeCount; l++) {
            if(templateId == (nodes[l][3] & 255) && (subtype == -1 || subtype == nodes[l][4]) && (!onlyFree || containsNode(l))) {
                return l;
            }
        }

        return -1;
    }

    /**
     * Passing -1 to initEntity gives the type's default frame and bucket without touching the
     * position set just before; an anim other than -1 then replaces that frame.
     */
    public Actor spawn(int templateId, int anim, int x, int y) {
        Actor actor = acquireEntity();
        actor.setPosition(x, y, false);
        initEntity(actor, templateId, -1);
        actor.prepare();
        actor.resetState();
        if(anim != -1) {
            actor.setFrame(anim, 15);
        }
        if(actor.needsStart) {
            actor.start();
        }
        return actor;
    }

    public Actor spawnTransient(int templateId, int anim, int x, int y) {
        Actor actor = spawn(templateId, anim, x, y);
        // State 4 keeps the actor through resetActors, and updatable false overrides the true that
        // initEntity set.
        actor.state = 4;
        actor.updatable = false;
        actor.noGravity = false;
        return actor;
    }

    public int getTemplateIndex(int templateId) {
        // Same byte 0 of the type's record that initEntity uses to pick the owner from templates.
        return frameData[templateId << 2] & 255;
    }

    /**
     * Returns the successor captured before release, so a loop over the active list can remove the
     * current actor and carry on. When not permanent, the node is pushed onto the front of the
     * free node list so find or spawn can create it again; a permanent removal leaves it off until
     * resetSpawns.
     */
    public final Actor removeEntity(Actor actor, boolean permanent) {
        Actor result = actor.next;
        releaseEntity(actor);
        if(actor.templateIndex >= 0) {
            short[] node = nodes[actor.templateIndex];
            if(node != null) {
                node[0] = -1;
                if(!permanent) {
                    if(freeNodeHead >= 0) {
                        // The old head's previous link points back at this node, which becomes the
                        // new head with no predecessor.
                        nodes[freeNodeHead][1] = (short)actor.templateIndex;
                    }
                    node[1] = -1;
                    node[2] = (short) freeNodeHead;
                    freeNodeHead = actor.templateIndex;
                }
            }
        }
        actor.state = 0;
        return result;
    }

    public final void initEntity(Actor actor, int templateId, int nodeIndex) {
        actor.templateIndex = nodeIndex;
        actor.type = templateId;
        int base = templateId << 2;
        // placeInBucket also links the freshly acquired actor into the active list.
        placeInBucket(actor, frameData[base + 2] & 255);
        int templateSlot = frameData[base] & 255;
        // Byte 0 selects the shared ListPanel, so initialize must have filled templates before any
        // actor is initialised.
        actor.setOwner(templates[templateSlot]);
        if(nodeIndex >= 0) {
            setupEntity(actor, nodeIndex);
            // Node slots 7..10 are copied into the actor's bounds.
            System.arraycopy(nodes[nodeIndex], 7, actor.bounds, 0, 4);
        } else {
            // Without a node the actor has no id either: a pooled actor must not keep the id of
            // the chest or portal it was before.
            actor.progressId = -1;
            actor.enabled = false;
            actor.noGravity = true;
            actor.setFrame(frameData[base + 1] & 255, 15);
        }
        actor.updatable = true;
    }

    /**
     * Links actor just ahead of actor1 in whichever list actor1 is on; when actor1 heads the
     * active or free list, actor takes over that head, while bucket heads are left to the caller.
     */
    public void insertBefore(Actor actor, Actor actor1) {
        actor.next = actor1;
        actor.prev = actor1.prev;
        if(actor1.prev != null) {
            actor1.prev.next = actor;
        }
        actor1.prev = actor;
        if(actor1 == activeHead) {
            activeHead = actor;
        }
        if(actor1 == freeHead) {
            freeHead = actor;
        }
    }

    /**
     * Only activeTail is followed; the free list keeps no tail pointer.
     */
    public void insertAfter(Actor actor, Actor actor1) {
        actor.next = actor1.next;
        actor.prev = actor1;
        if(actor1.next != null) {
            actor1.next.prev = actor;
        }
        actor1.next = actor;
        if(actor1 == activeTail) {
            activeTail = actor;
        }
    }

    /**
     * With updateHeads false only the neighbours are spliced, as acquireEntity does after already
     * moving freeHead. A bucket head hands over to its successor only if that successor is in the
     * same bucket; otherwise the bucket becomes empty.
     */
    public void unlink(Actor actor, boolean updateHeads) {
        if(updateHeads) {
            if(actor == activeHead) {
                activeHead = actor.next;
            }
            if(actor == activeTail) {
                activeTail = actor.prev;
            }
            if(buckets[actor.bucket] == actor) {
                buckets[actor.bucket] = actor.next == null || actor.next.bucket != actor.bucket ? null : actor.next;
            }
        }
        if(actor.prev != null) {
            actor.prev.next = actor.next;
        }
        if(actor.next != null) {
            actor.next.prev = actor.prev;
        }
        actor.prev = null;
        actor.next = null;
    }

    /**
     * The actor is counted as used but joins the active list only when initEntity calls
     * placeInBucket.
     */
    public Actor acquireEntity() {
        Actor actor = freeHead;
        freeHead = actor.next;
        unlink(actor, false);
        usedCount++;
        return actor;
    }

    public ListPanel[] getResourceTable() {
        return templates;
    }

    public ListPanel getTemplateForNode(int templateId) {
        int j = getTemplateIndex(templateId);
        return templates[j];
    }

    public ListPanel getAnimation(int index) {
        return templates[index];
    }

    public void readIndexTable(java.io.DataInputStream dataInputStream) throws IOException {
        templateCount = dataInputStream.readByte() & 255;
        templates = new ListPanel[templateCount];
    }

    public void initialize() throws IOException {
        // One ListPanel per entry is read from the same stream in index order, so the resource
        // must hold templateCount records back to back.
        java.io.DataInputStream dataInputStream = new java.io.DataInputStream(getClass().getResourceAsStream("/res/a"));
        for(int i = 0; i < templateCount; i++) {
            templates[i] = new ListPanel();
            templates[i].load(dataInputStream);
        }

        dataInputStream.close();
    }

    public Actor getFirstActor() {
        return activeHead;
    }

    /**
     * The actor's neighbour in the active list: the next one when forward, else the previous one.
     */
    public Actor findActor(Actor actor, boolean forward) {
        return forward ? actor.next : actor.prev;
    }

    public void removeActor(Actor actor) {
        removeEntity(actor, true);
    }

    /**
     * Puts the actor into the first empty pool slot.
     */
    public void addActor(Actor actor) {
        // A full pool runs past the end and throws ArrayIndexOutOfBoundsException.
        int slot = 0;
        while(entities[slot] != null) {
            slot++;
        }
        setUnit(slot, actor);
    }

    /**
     * An index at or past bucketCount falls back to bucket 0. The actor is appended when it joins
     * the last bucket; otherwise it goes to the front of its bucket. Example: with active buckets
     * 0,0,2,3 and a new bucket-1 actor, the tail and head tests fail and buckets[1] is null, so
     * the scan finds bucket 2's head and the list becomes 0,0,1,2,3.
     */
    public void placeInBucket(Actor a, int idx) {
        if(idx >= bucketCount) {
            a.bucket = 0;
        } else {
            a.bucket = idx;
        }
        // usedCount already includes this actor, so 1 means it is the only active one and becomes
        // both head and tail.
        if(usedCount > 1) {
            unlink(a, true);
            if(activeTail.bucket < a.bucket) {
                insertAfter(a, activeTail);
            } else if(activeTail.bucket == a.bucket) {
                insertAfter(a, activeTail);
                // Appended behind an existing member, so buckets[a.bucket] keeps its earlier head.
                return;
            } else if(activeHead.bucket >= a.bucket) {
                insertBefore(a, activeHead);
            } else {
                Actor bucketHead = buckets[a.bucket];
                if(bucketHead == null) {
                    // The tail's bucket is above and the head's below, so with the list sorted
                    // some higher bucket is occupied and the scan finds its head.
                    for(int k = a.bucket + 1; k < bucketCount; k++) {
                        if((bucketHead = buckets[k]) != null) {
                            break;
                        }
                    }

                }
                insertBefore(a, bucketHead);
            }
        } else {
            activeTail = a;
            activeHead = a;
        }
        buckets[a.bucket] = a;
    }

    /**
     * Keeps weights ascending within the actor's bucket, moving it backwards while lighter than
     * its predecessor or else forwards while heavier than its successor.
     */
    public void sortByWeight(Actor a) {
        if(a.prev != null && a.weight < a.prev.weight && a.prev.bucket == a.bucket) {
            do {
                Actor p = a.prev;
                unlink(a, true);
                insertBefore(a, p);
                // Passing the bucket's first actor makes this actor the new first, and the move
                // stops there, so it never crosses into the previous bucket.
                if(p == buckets[a.bucket]) {
                    buckets[a.bucket] = a;
                    return;
                }
            } while(a.prev != null && a.weight < a.prev.weight);
        } else {
            // The same-bucket test stops the forward move at the bucket boundary.
            while(a.next != null && a.weight > a.next.weight && a.next.bucket == a.bucket) {
                Actor n = a.next;
                unlink(a, true);
                insertAfter(a, n);
            }
        }
    }
}
