package unnamed;

/**
 * A service that DetailRowFragment takes from the container (its playerRepository) and that
 * nothing in the files calls a member of; the container defines it for that screen.
 */
public class PlayerRepository {
}
