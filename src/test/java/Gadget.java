/**
 * Class in the test sources with no fields or methods.
 */
class Gadget {
}
