package renverix19;

/**
 * The session that a session provider hands out.
 */
public class ChunkTransformer {
}
